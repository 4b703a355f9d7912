package com.telvotor.baselibrary.bean;

import java.util.ArrayList;

/**
 * Values of the personal data wheels, as text. The registration pages select items by position,
 * so the first value and the step of each list must stay as they are: age item 20 is "22",
 * height item 120 is "170", target item 6 is "2000".
 */
public class PersonalInfoData {

    // 年龄 2~100 岁
    public static ArrayList createAge() {
        return createList(2, 100, 1);
    }

    // 身高 50~250 cm
    public static ArrayList createHeight() {
        return createList(50, 250, 1);
    }

    // 体重 10~200 kg
    public static ArrayList createWeight() {
        return createList(10, 200, 1);
    }

    // 目标步数 500~30000 步，每 250 步一档
    public static ArrayList createTarget() {
        return createList(500, 30000, 250);
    }

    private static ArrayList<String> createList(int first, int last, int step) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = first; i <= last; i += step) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}
