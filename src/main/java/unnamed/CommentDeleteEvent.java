package unnamed;

import com.dalvovan.fansheng.common.entity.rsp.CommentDelStatus;
import com.dalvovan.fansheng.common.entity.rsp.CommentItem;

/**
 * Posted after a comment was deleted: the row position, the comment and the server's new status.
 */
public class CommentDeleteEvent {

    private final int position;
    private final CommentItem comment;
    private final CommentDelStatus status;

    public CommentDeleteEvent(int position, CommentItem comment, CommentDelStatus status) {
        this.position = position;
        this.comment = comment;
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public CommentItem getComment() {
        return comment;
    }

    public CommentDelStatus getStatus() {
        return status;
    }
}
