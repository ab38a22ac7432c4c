/*
 * The four list fields are immutable; allBody and actorJson start null and are set later through
 * their setters, so code reading a list item must handle null until the detail data has been
 * filled in.
 */
package com.elrevo.six.entitys;

/**
 * One row of the movie table: id, title, cover image URL and the text shown under the title; the
 * detail page adds the episodes and actors JSON.
 */
public class MoveInfo {
    private final String _id;
    private final String title;
    private final String moveUri;
    private final String type;
    private String allBody;
    /**
     * Kept as raw JSON text; this class never parses it into actor objects.
     */
    private String actorJson;

    public MoveInfo(String _id, String title, String moveUri, String type) {
        this._id = _id;
        this.title = title;
        this.moveUri = moveUri;
        this.type = type;
    }

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoveUri() {
        return moveUri;
    }

    public String getType() {
        return type;
    }

    public String getAllBody() {
        return allBody;
    }

    public void setAllBody(String allBody) {
        this.allBody = allBody;
    }

    public String getActorJson() {
        return actorJson;
    }

    public void setActorJson(String actorJson) {
        this.actorJson = actorJson;
    }
}
