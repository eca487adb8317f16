/*
 * Holds a layer URL and a button label through plain getters and setters; both fields are
 * package-private and start null.
 */
package com.tencent.jaltalor.data.model.message;

public class BackflowGiftInfo {
    String layer_url;
    String button_str;
    
    public void setLayerUrl(String layer_url) {
        this.layer_url = layer_url;
    }
    
    public String getLayerUrl() {
        return this.layer_url;
    }
    
    public void setButtonStr(String button_str) {
        this.button_str = button_str;
    }
    
    public String getButtonStr() {
        return this.button_str;
    }
    
}
