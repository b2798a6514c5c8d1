/*
 * Holds one ImageView plus animation values kept alongside it: a duration, current scale and
 * alpha, a move-cycle count and a left-move flag. Each value is a public field that also has a
 * getter and setter, so direct access and the accessors read and write the same state.
 */
package com.melnevex.garvato.flow.live.upvote;

import android.widget.ImageView;

public class UpVote {

    public final ImageView imageView;
    /**
     * Starts at 600, scale and alpha at 1, and the cycle count at 1; currentMoveLeft defaults to
     * false until set.
     */
    public int duration = 600;
    public float currentScale = 1;
    public float currentAlpha = 1;
    public int countCycleMove = 1;
    public boolean currentMoveLeft;

    public UpVote(ImageView imageView) {
        this.imageView = imageView;
    }

    public int getCountCycleMove() {
        return countCycleMove;
    }

    public float getCurrentAlpha() {
        return currentAlpha;
    }

    public float getCurrentScale() {
        return currentScale;
    }

    public int getDuration() {
        return duration;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public boolean isCurrentMoveLeft() {
        return currentMoveLeft;
    }

    public void setCountCycleMove(int countCycleMove) {
        this.countCycleMove = countCycleMove;
    }

    public void setCurrentAlpha(float currentAlpha) {
        this.currentAlpha = currentAlpha;
    }

    public void setCurrentMoveLeft(boolean currentMoveLeft) {
        this.currentMoveLeft = currentMoveLeft;
    }

    public void setCurrentScale(float currentScale) {
        this.currentScale = currentScale;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
