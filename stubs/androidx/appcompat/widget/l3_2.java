// Adapter: minified name of an appcompat interface that app.ui.ToolbarListener implements without declaring any method of it (so one with no abstract method); nothing calls it.
package androidx.appcompat.widget;

public interface l3_2 {
}
