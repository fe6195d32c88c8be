/* Small replacement for the AutoSize library (not served): keeps the screen-adaptation settings the app gives it. */
package me.jessyan.autosize.unit;

public class UnitsManager {

    /**
     * The settings are only stored; nothing here reads them back, whereas AutoSize applies them.
     */
    private float designWidth;
    private float designHeight;
    private boolean supportDP = true;
    private boolean supportSP = true;
    private Subunits supportSubunits = Subunits.NONE;

    public UnitsManager setDesignSize(float designWidth, float designHeight) {
        this.designWidth = designWidth;
        this.designHeight = designHeight;
        return this;
    }

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.supportSubunits = supportSubunits;
        return this;
    }
}
