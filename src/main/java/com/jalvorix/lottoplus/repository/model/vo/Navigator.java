/*
 * Holds one navigation target: a type from the six TYPE_ constants plus display and package
 * strings, with only toString as behaviour.
 */
package com.jalvorix.lottoplus.repository.model.vo;

public class Navigator {
    public static final int TYPE_CLIPBOARD = 0;
    public static final int TYPE_GOOGLE_MAP = 1;
    public static final int TYPE_NAVER_MAP = 2;
    public static final int TYPE_T_MAP = 3;
    public static final int TYPE_KAKAO_MAP = 4;
    public static final int TYPE_MAPPY_MAP = 5;

    /**
     * Expected to hold one of the TYPE_ values 0 to 5; nothing here checks it.
     */
    public int type;
    public String name;
    public String logo;
    public String packageName;
    public String param;

    @Override
    public String toString() {
        return "Navigator{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", packageName='" + packageName + '\'' +
                ", param='" + param + '\'' +
                '}';
    }

}
