package unnamed;

import com.dalvovan.fansheng.common.entity.rsp.FondSetBean;

/**
 * Posted when an anchor was picked for on-sale reminders.
 */
public class SelectHostEvent {

    private final FondSetBean selectedHost;

    public SelectHostEvent(FondSetBean selectedHost) {
        this.selectedHost = selectedHost;
    }

    public FondSetBean selectedHost() {
        return selectedHost;
    }
}
