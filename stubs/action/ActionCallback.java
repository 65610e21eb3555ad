// Adapter: action.ActionCallback, a Runnable-shaped callback of a merged library class.
package action;

public interface ActionCallback extends Runnable {
}
