/*
 * Runs a command-line build from the options and lists held by a MakeStarter. When the clean
 * option is set, every listed workspace and then every listed project is cleaned. After that,
 * workspaces and then projects are compiled through one shared compiler, with output sent to
 * standard out and diagnostics to standard error. The first failed clean or compile ends the
 * process with status 1.
 */
package oracle.jdevimpl.compiler;

import java.io.IOException;
import java.util.ArrayList;

import oracle.ide.Context;
import oracle.ide.IdeRunner;
import oracle.ide.IdeStarter;
import oracle.ide.compiler.CompileArguments;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdevimpl.compiler.boot.MakeStarter;

/**
 * This class implements the "make" tool command.
 */
public class MakeRunner 
  extends IdeRunner {

  private final static String DO_NOT_COMPILE_DEPENDENT_PROJECTS =
    "buildsystem.dont.compile.dependent.projects";
  /**
   * Holds the starter from the latest runCommand call; every option and list lookup below reads
   * through this field.
   */
  private MakeStarter starter = null;
  final Object lock = new Object();


  public MakeRunner() {
    super();
  }


  public void runCommand(IdeStarter starter) {
    
    // Throws ClassCastException for any other IdeStarter type, because the clean, rebuild and
    // dependent-project options exist only on MakeStarter.
    this.starter =
            (MakeStarter)starter;
    
    oracle.ide.compiler.Compiler compiler =
      oracle.ide.compiler.Compiler.getCompiler();
    
    // Clean first, if requested.
    boolean clean = this.starter.getCleanOption();
    if (clean) {
      // Do any workspaces need to be cleaned before compiling?
      try {
        // An IOException from any step here ends the process with status 1, before any compiling.
        ArrayList<Workspace> workspaces =
          this.starter.getWorkspaces();
        for(Workspace workspace : workspaces) {
          if (!compiler.clean(new Context(workspace), false, System.out,
                              System.err)) {
            System.exit(1);
          }
        }
        
        // Do any projects need to be cleaned before compiling?
        ArrayList<Project> projects =
          this.starter.getProjects();
        for(Project project : projects) {
          if (!compiler.clean(new Context(project), false, System.out,
                              System.err)) {
            System.exit(1);
          }
        }
      }
      catch(IOException e) {
        e.printStackTrace();
        System.exit(1);
      }
    }
    // Read once, so every workspace and project below is compiled with the same rebuild-all
    // setting.
    boolean rebuild = this.starter.getRebuildOption();

    // Set as a JVM-wide system property before the first compile, so every compile that follows
    // sees it.
    System.setProperty("COMPILER.COMPILE.PRETTIFY_CMDLINE", "1");
    // Do any workspaces need to be compiled?
    ArrayList<Workspace> workspaces =
      this.starter.getWorkspaces();
    for(Workspace workspace : workspaces) {
      Context context =
        new Context(workspace);
      CompileArguments compileArguments =
        new CompileArguments(context);
      compileArguments.setRebuildAllSources(rebuild);
      compileArguments.setWaitForTermination(true);
      compileArguments.setSaveBeforeCompiling(false);
      compileArguments.setOutputStream(System.out);
      compileArguments.setDiagnosticsStream(System.err);
      // Dependent projects are switched off only when the option is set; otherwise the default in
      // CompileArguments is kept.
      if (this.starter.getNoDependentProjectsOption()) {
        compileArguments.setCompileDepdendentProjects(false);
      }
      if (!compiler.compile(compileArguments)) {
        System.exit(1);
      }
    }

    // Do any projects need to be compiled?
    ArrayList<Project> projects =
      this.starter.getProjects();
    for(Project project : projects) {
      Context context =
        new Context(project);
      CompileArguments compileArguments =
        new CompileArguments(context);
      compileArguments.setRebuildAllSources(rebuild);
      compileArguments.setWaitForTermination(true);
      compileArguments.setSaveBeforeCompiling(false);
      compileArguments.setOutputStream(System.out);
      compileArguments.setDiagnosticsStream(System.err);
      if (this.starter.getNoDependentProjectsOption()) {
        compileArguments.setCompileDepdendentProjects(false);
      }
      if (!compiler.compile(compileArguments)) {
        System.exit(1);
      }
    }
    // Reached only when every clean and compile succeeded; for example, two workspaces and one
    // project that all succeed end with status 0.
    System.exit(0);
  }
}
