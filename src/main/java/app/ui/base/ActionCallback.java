/*
 * A callback with no arguments and no result, run through perform().
 */
package app.ui.base;

public interface ActionCallback {

    void perform();

}
