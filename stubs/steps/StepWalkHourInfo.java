/*
 * Stand-in for the watch vendor SDK's step data type StepWalkHourInfo; StepDetailsDateFragment only declares
 * fields of it.
 */
package steps;

public class StepWalkHourInfo {
}
