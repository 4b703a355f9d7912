/*
 * Stand-in for the watch vendor SDK's step data type StepInfo; StepDetailsDateFragment only declares
 * fields of it.
 */
package steps;

public class StepInfo {
}
