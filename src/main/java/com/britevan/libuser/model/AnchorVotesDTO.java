/*
 * Holds one double, anchorVotes, the earnings figure for an anchor.
 */
package com.britevan.libuser.model;

/**
 * 主播收益
 */
public class AnchorVotesDTO {

    public double anchorVotes;
}
