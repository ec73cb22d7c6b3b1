/*
 * Plain data holder for one user's comment on an anchor, with its labels.
 */
package com.britevan.buscommon.model;

import com.britevan.buscommon.mode.CommentLableVO;
import java.util.List;

/**
 * 主播评价
 */
public class AnchorCommentVO {

    public long uid;
    public String username;
    public String avatar;
    public List<CommentLableVO> commentList;
}
