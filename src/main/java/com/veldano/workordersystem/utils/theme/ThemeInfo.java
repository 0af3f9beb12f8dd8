/*
 * Plain holder for one entry of the theme list: a name, int colour and background values, and a
 * select flag, each reachable only through its getter and setter.
 */
package com.veldano.workordersystem.utils.theme;

public class ThemeInfo {
    private String name;
    private int color;
    private int background;
    /**
     * Whether this entry is marked; nothing here keeps only one entry selected.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
