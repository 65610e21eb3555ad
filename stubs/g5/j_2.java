// Play Core stand-in: the install (kind 1) or review (kind 2) error with its code.
package g5;

public final class j_2 extends Exception {
    public final int code;

    public j_2(int code, int kind) {
        super((kind == 1 ? "Install" : "Review") + " Error(" + code + ")");
        this.code = code;
    }
}
