// Stand-in: capability.Capability, a marker interface of a merged library class (no members are called).
package capability;

public interface Capability {
}
