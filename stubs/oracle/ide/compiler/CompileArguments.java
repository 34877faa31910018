// Stand-in for the host IDE.
package oracle.ide.compiler;

import java.io.PrintStream;

import oracle.ide.Context;

/**
 * Carries compile settings that the stub Compiler reads directly; dependent projects compile
 * unless turned off.
 */
public class CompileArguments {
  final Context context;
  boolean rebuildAllSources;
  boolean compileDependentProjects = true;
  PrintStream outputStream;
  PrintStream diagnosticsStream;

  public CompileArguments(Context context) {
    this.context = context;
  }

  public void setRebuildAllSources(boolean rebuildAllSources) {
    this.rebuildAllSources = rebuildAllSources;
  }

  public void setCompileDepdendentProjects(boolean compileDependentProjects) {
    this.compileDependentProjects = compileDependentProjects;
  }

  public void setOutputStream(PrintStream outputStream) {
    this.outputStream = outputStream;
  }

  public void setDiagnosticsStream(PrintStream diagnosticsStream) {
    this.diagnosticsStream = diagnosticsStream;
  }

  // Compiles run at once, and there are no editors to save.
  public void setWaitForTermination(boolean wait) {
  }

  public void setSaveBeforeCompiling(boolean save) {
  }
}
