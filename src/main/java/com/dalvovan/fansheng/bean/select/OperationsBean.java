/*
 * Carries one operations template record: an id, a name, a template code, a default flag, and its
 * detail kept as raw JSON text in detailJSON, which nothing here parses.
 */
package com.dalvovan.fansheng.bean.select;

public class OperationsBean {

    private int id;
    private String name;
    private String templateCode;
    private String detailJSON;
    private boolean isDefault;

    public String getDetailJSON() {
        return detailJSON;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    /**
     * The getter is isDefault() and the setter is setDefault(), so bean introspection sees the
     * property as default, not isDefault.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDetailJSON(String detailJSON) {
        this.detailJSON = detailJSON;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and a null field prints as 'null', for example
        // OperationsBean{id=3, name='null', templateCode='a', detailJSON='{}', isDefault=false}.
        return "OperationsBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", templateCode='" + templateCode + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", isDefault=" + isDefault +
                '}';
    }
}
