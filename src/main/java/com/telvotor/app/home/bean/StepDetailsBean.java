/*
 * Holds step figures in two unrelated shapes: StepDetailsBean carries one row of a period, a step
 * count, distance and calorie text and an integer type, while the static nested StepRecord keeps
 * separate walking and running figures with their start and end times. Neither class validates,
 * derives or links values; each field is stored by its setter and read back unchanged by its
 * getter.
 */
package com.telvotor.app.home.bean;

public class StepDetailsBean {
    private String period;
    private int stepNumber;
    /**
     * Distance and calories are kept as strings, not numbers, so callers must parse them before
     * doing arithmetic; StepRecord below keeps the same kinds of figures as floats.
     */
    private String km;
    private String kcal;
    /**
     * An int with no range check; only callers give its values meaning.
     */
    private int type;

    /**
     * Leaves every String null and both ints 0, so any field not set later prints as null or 0.
     */
    public StepDetailsBean() {}

    public String getKcal() {
        return kcal;
    }

    public String getKm() {
        return km;
    }

    public String getPeriod() {
        return period;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public int getType() {
        return type;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Quotes wrap only the three string fields; a bean built with the no-argument constructor
     * prints StepDetailsBean{period='null', stepNumber=0, km='null', kcal='null', type=0}, because
     * concatenating a null String gives the text null.
     */
    @Override
    public String toString() {
        return "StepDetailsBean{" +
                "period='" + period + '\'' +
                ", stepNumber=" + stepNumber +
                ", km='" + km + '\'' +
                ", kcal='" + kcal + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * Sets all five fields at once and stores each argument as passed, with no null or range
     * checks.
     */
    public StepDetailsBean(String period, int stepNumber, String km, String kcal, int type) {
        this.period = period;
        this.stepNumber = stepNumber;
        this.km = km;
        this.kcal = kcal;
        this.type = type;
    }

    /**
     * Static, so it can be built without a StepDetailsBean and shares no state with one; it
     * declares no constructor, so every field starts at 0, 0.0f or null.
     */
    public static class StepRecord{

        /**
         * The run fields mirror the walk fields one for one: calories and distances as float,
         * duration and steps as int, and start and end times as unparsed strings.
         */
        private float runCalories;
        private float runDistances;
        private int runDuration;
        private int runSteps;
        private String runTimeEnd;
        private String runTimeStart;
        /**
         * Set on its own and never computed from runSteps and walkSteps, so nothing keeps it equal
         * to their sum.
         */
        private int stepsTotal;
        private String time;
        private float walkCalories;
        private float walkDistances;
        private int walkDuration;
        private int walkSteps;
        private String walkTimeEnd;
        private String walkTimeStart;

        public float getRunCalories() {
            return runCalories;
        }

        public float getRunDistances() {
            return runDistances;
        }

        public int getRunDuration() {
            return runDuration;
        }

        public int getRunSteps() {
            return runSteps;
        }

        public String getRunTimeEnd() {
            return runTimeEnd;
        }

        public String getRunTimeStart() {
            return runTimeStart;
        }

        public int getStepsTotal() {
            return stepsTotal;
        }

        public String getTime() {
            return time;
        }

        public float getWalkCalories() {
            return walkCalories;
        }

        public float getWalkDistances() {
            return walkDistances;
        }

        public int getWalkDuration() {
            return walkDuration;
        }

        public int getWalkSteps() {
            return walkSteps;
        }

        public String getWalkTimeEnd() {
            return walkTimeEnd;
        }

        public String getWalkTimeStart() {
            return walkTimeStart;
        }

        public void setRunCalories(float runCalories) {
            this.runCalories = runCalories;
        }

        public void setRunDistances(float runDistances) {
            this.runDistances = runDistances;
        }

        public void setRunDuration(int runDuration) {
            this.runDuration = runDuration;
        }

        public void setRunSteps(int runSteps) {
            this.runSteps = runSteps;
        }

        public void setRunTimeEnd(String runTimeEnd) {
            this.runTimeEnd = runTimeEnd;
        }

        public void setRunTimeStart(String runTimeStart) {
            this.runTimeStart = runTimeStart;
        }

        public void setStepsTotal(int stepsTotal) {
            this.stepsTotal = stepsTotal;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setWalkCalories(float walkCalories) {
            this.walkCalories = walkCalories;
        }

        public void setWalkDistances(float walkDistances) {
            this.walkDistances = walkDistances;
        }

        public void setWalkDuration(int walkDuration) {
            this.walkDuration = walkDuration;
        }

        public void setWalkSteps(int walkSteps) {
            this.walkSteps = walkSteps;
        }

        public void setWalkTimeEnd(String walkTimeEnd) {
            this.walkTimeEnd = walkTimeEnd;
        }

        public void setWalkTimeStart(String walkTimeStart) {
            this.walkTimeStart = walkTimeStart;
        }
    }
}
