/*
 * Stand-in for the watch vendor SDK's user parameters (BandCommander.setUserParams).
 */
package devicedata;

public class UserParamInfo {
    private int age;
    private int height;
    private int weight;
    private int gender;

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /** 1 male, 2 female */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getGender() {
        return gender;
    }
}
