package unnamed;

import com.dalvovan.fansheng.common.entity.rsp.LockGoodsRecord;

import java.util.List;

/**
 * Posted after on-sale reminder (lock goods) records were deleted, with the records list; the goods
 * detail page (which also knew it as LockGoodsDeleteEvent) unlocks the matching rows.
 */
public class RecordListEvent {

    private final List<LockGoodsRecord> records;

    public RecordListEvent(List<LockGoodsRecord> records) {
        this.records = records;
    }

    public List<LockGoodsRecord> getRecords() {
        return records;
    }
}
