package unnamed;

import com.dalvovan.fansheng.common.entity.rsp.GoodsStatus;

/**
 * Posted after a comment was published: the row position and the goods's new status.
 */
public class CommentReleaseEvent {

    private final int position;
    private final GoodsStatus status;

    public CommentReleaseEvent(int position, GoodsStatus status) {
        this.position = position;
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public GoodsStatus getStatus() {
        return status;
    }
}
