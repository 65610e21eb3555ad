// Stand-in: menu.MenuData, the menu a MenuCallback is told about (appcompat's MenuBuilder); only passed along.
package menu;

public class MenuData {
}
