/*
 * Stand-in for the watch vendor SDK's step data type StepRunHourInfo; StepDetailsDateFragment only declares
 * fields of it.
 */
package steps;

public class StepRunHourInfo {
}
