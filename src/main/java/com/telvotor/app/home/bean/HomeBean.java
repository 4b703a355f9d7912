/*
 * Holds home-page health data: an envelope of code, message and a DataDTO, and inside it a step
 * banner, a set of health readings and a list of dial entries. Every class is a plain holder whose
 * getters return what the setters stored, with no checks or conversions. Callers must go through
 * getData() and then each nested object, any of which is null until set.
 */
package com.telvotor.app.home.bean;

import java.util.List;

/**
 * 首页  健康信息
 */
public class HomeBean {

    /**
     * Status code kept as text; compare it with equals.
     */
    private String code;
    /**
     * Null until set, so check it before reaching bannerVO, healthVO or dialList.
     */
    private DataDTO data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload with three independent parts; setting one leaves the others as they were.
     */
    public static class DataDTO {
        /**
         * bannerVO : {"calories":"3913.5","distances":"2.61","progress":"87","targetStep":0,"todaySteps":0}
         * healthVO : {"bloodDiastolic":"0","bloodOxygenValue":99,"bloodSystolic":"0","distance":"0","heartCount":0,"sleepDuration":0}
         */

        private BannerVODTO bannerVO;
        private HealthVODTO healthVO;
        /**
         * Dial entries; null until set, and returned by reference, so edits through getDialList
         * change this object.
         */
        private List<DialListDTO> dialList;

        public BannerVODTO getBannerVO() {
            return bannerVO;
        }

        public List<DialListDTO> getDialList() {
            return dialList;
        }

        public HealthVODTO getHealthVO() {
            return healthVO;
        }

        public void setBannerVO(BannerVODTO bannerVO) {
            this.bannerVO = bannerVO;
        }

        public void setDialList(List<DialListDTO> dialList) {
            this.dialList = dialList;
        }

        public void setHealthVO(HealthVODTO healthVO) {
            this.healthVO = healthVO;
        }

        /**
         * Step banner figures. Some are text and some are int, so any mixed arithmetic needs
         * parsing first.
         */
        public static class BannerVODTO {
            /**
             * calories : 3913.5
             * distances : 2.61
             * progress : 87
             * targetStep : 0
             * todaySteps : 0
             */

            private String calories;
            /**
             * Kept as text; parse it before doing math with it.
             */
            private String distances;
            /**
             * Progress is text, not a number, even though the step counts beside it are ints;
             * nothing here derives it from todaySteps and targetStep.
             */
            private String progress;
            /**
             * An int that reads 0 when unset, so any ratio built on it must guard against dividing
             * by zero.
             */
            private int targetStep;
            private int todaySteps;

            public String getCalories() {
                return calories;
            }

            public String getDistances() {
                return distances;
            }

            public String getProgress() {
                return progress;
            }

            public int getTargetStep() {
                return targetStep;
            }

            public int getTodaySteps() {
                return todaySteps;
            }

            public void setCalories(String calories) {
                this.calories = calories;
            }

            public void setDistances(String distances) {
                this.distances = distances;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            public void setTargetStep(int targetStep) {
                this.targetStep = targetStep;
            }

            public void setTodaySteps(int todaySteps) {
                this.todaySteps = todaySteps;
            }
        }

        /**
         * Health readings mixing text and int fields; int fields read 0 when unset and text fields
         * read null.
         */
        public static class HealthVODTO {
            /**
             * bloodDiastolic : 0
             * bloodOxygenValue : 99
             * bloodSystolic : 0
             * distance : 0
             * heartCount : 0
             * sleepDuration : 0
             */

            private String bloodDiastolic;
            private int bloodOxygenValue;
            private String bloodSystolic;
            private String distance;
            private int heartCount;
            /**
             * Text, so parse it before adding or comparing durations by value.
             */
            private String sleepDuration;

            public String getBloodDiastolic() {
                return bloodDiastolic;
            }

            public int getBloodOxygenValue() {
                return bloodOxygenValue;
            }

            public Object getBloodSystolic() {
                return bloodSystolic;
            }

            public String getDistance() {
                return distance;
            }

            public int getHeartCount() {
                return heartCount;
            }

            public String getSleepDuration() {
                return sleepDuration;
            }

            public void setBloodDiastolic(String bloodDiastolic) {
                this.bloodDiastolic = bloodDiastolic;
            }

            public void setBloodOxygenValue(int bloodOxygenValue) {
                this.bloodOxygenValue = bloodOxygenValue;
            }

            public void setBloodSystolic(String bloodSystolic) {
                this.bloodSystolic = bloodSystolic;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setHeartCount(int heartCount) {
                this.heartCount = heartCount;
            }

            public void setSleepDuration(String sleepDuration) {
                this.sleepDuration = sleepDuration;
            }
        }

        /**
         * One dial entry: an int id plus text fields for its use, its paths and its type, stored
         * as given.
         */
        public static class DialListDTO {
            /**
             * beUsedFor :
             * id : 67
             * type :
             */

            private String beUsedFor;
            /**
             * Defaults to 0 when unset, so a 0 here cannot be told apart from an id that was never
             * set.
             */
            private int id;
            /**
             * path and previewPath are separate fields, and neither setter touches the other.
             */
            private String path;
            private String previewPath;
            private String type;

            public String getBeUsedFor() {
                return beUsedFor;
            }

            public int getId() {
                return id;
            }

            public String getPath() {
                return path;
            }

            public String getPreviewPath() {
                return previewPath;
            }

            public String getType() {
                return type;
            }

            public void setBeUsedFor(String beUsedFor) {
                this.beUsedFor = beUsedFor;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setPreviewPath(String previewPath) {
                this.previewPath = previewPath;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
