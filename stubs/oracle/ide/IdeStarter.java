// Stand-in for the host IDE.
package oracle.ide;

public class IdeStarter {
}
