// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): text at the chart's
// bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
