/*
 * Stand-in for the watch vendor SDK's blood-pressure calibration coefficient, returned with CSBP
 * code 5.
 */
package model;

public class PmCoefficient {
    private final String pm;
    private final int pmSize;

    public PmCoefficient(String pm, int pmSize) {
        this.pm = pm;
        this.pmSize = pmSize;
    }

    public String getPm() {
        return pm;
    }

    public int getPmSize() {
        return pmSize;
    }
}
