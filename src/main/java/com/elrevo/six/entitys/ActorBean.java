/*
 * Holds values with getters only; there is no constructor or setter, so the fields are filled only
 * by reflection.
 */
package com.elrevo.six.entitys;

/**
 * One actor of a movie's actors JSON list.
 */
public class ActorBean {
    private String img;
    private String name;
    private String intro;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }
}
