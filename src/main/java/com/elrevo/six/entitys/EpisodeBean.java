/*
 * An immutable pair of strings, number and body, set once in the constructor; number is kept as
 * text.
 */
package com.elrevo.six.entitys;

public class EpisodeBean {
    private final String number;
    private final String body;

    public EpisodeBean(String number, String body) {
        this.number = number;
        this.body = body;
    }

    public String getNumber() {
        return number;
    }

    public String getBody() {
        return body;
    }
}
