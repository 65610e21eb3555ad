// Adapter: menu.MenuCallback, appcompat's MenuBuilder.Callback / MenuPresenter.Callback.
package menu;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuData menu);

    void onMenuStateChanged(MenuData menu, boolean closing);
}
