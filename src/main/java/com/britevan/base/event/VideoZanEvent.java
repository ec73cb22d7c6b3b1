/*
 * Mutable holder with a no-argument constructor. The sender fills the position, the label and the
 * isZanComment int through setters before posting, and subscribers read them back through the
 * getters.
 */
package com.britevan.base.event;

/** An anchor's rating of an answer: the row's position and the label given. */
public class VideoZanEvent {

    private int isZanComment;
    private int position;
    private String appraisename;

    public int getIsZanComment() {
        return isZanComment;
    }

    public void setIsZanComment(int isZanComment) {
        this.isZanComment = isZanComment;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getAppraisename() {
        return appraisename;
    }

    public void setAppraisename(String appraisename) {
        this.appraisename = appraisename;
    }
}
