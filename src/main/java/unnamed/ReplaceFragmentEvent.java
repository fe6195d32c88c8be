package unnamed;

/**
 * Posted by the search history/suggestion list: the text to search and the suggestion's request id.
 */
public class ReplaceFragmentEvent {

    private final String contentStr;
    private final String requestId;

    public ReplaceFragmentEvent(String contentStr, String requestId) {
        this.contentStr = contentStr;
        this.requestId = requestId;
    }

    public String getContentStr() {
        return contentStr;
    }

    public String getRequestId() {
        return requestId;
    }
}
