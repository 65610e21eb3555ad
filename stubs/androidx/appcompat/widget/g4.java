// Adapter: minified name of androidx.appcompat.widget.Toolbar.OnMenuItemClickListener.
package androidx.appcompat.widget;

public interface g4 extends Toolbar.OnMenuItemClickListener {
}
