package unnamed;

import com.dalvovan.fansheng.common.entity.rsp.GoodsStatus;

import java.util.UUID;

/**
 * Posted by a goods detail page after a like, collect or comment changed the goods's status.
 * The uuid and position are the ones the opening list passed in, so only that list updates the row.
 */
public class GoodsStatusChangeEvent {

    private final int position;
    private final GoodsStatus status;
    private final UUID uuid;

    public GoodsStatusChangeEvent(int position, GoodsStatus status, UUID uuid) {
        this.position = position;
        this.status = status;
        this.uuid = uuid;
    }

    public int getPosition() {
        return position;
    }

    public GoodsStatus getStatus() {
        return status;
    }

    public UUID getUuid() {
        return uuid;
    }
}
