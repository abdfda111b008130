/*
 * Holds the two custom permission name strings as constants, grouped in a nested permission class.
 */
package com.drateno.builder.demo;

public final class Manifest { 
    public static final class permission {
        public static final String C2D_MESSAGE="com.drateno.builder.demo.permission.C2D_MESSAGE";
        public static final String drateno_packagename="baidu.push.permission.WRITE_PUSHINFOPROVIDER.drateno_packagename";
    }
}
