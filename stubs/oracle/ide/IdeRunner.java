// Stand-in for the host IDE.
package oracle.ide;

public abstract class IdeRunner {
  public abstract void runCommand(IdeStarter starter);
}
