/*
 * Holds a search request id and a list of suggestions; the setter keeps the given list reference
 * and the getter returns that same list, so outside changes show through.
 */
package com.dalvovan.fansheng.bean;

import java.util.List;

public class SearchContent {
    private String requestId;
    private List<String> suggestions;

    public String getRequestId() {
        return requestId;
    }

    public List<String> getSuggestions() {
        return suggestions;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSuggestions(List<String> suggestions) {
        this.suggestions = suggestions;
    }
}
