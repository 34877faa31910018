/*
 * Turns make command-line arguments into input for MakeRunner. Each argument ending in ".jws"
 * becomes a Workspace. The flags -clean, -rebuild and -nodependents are kept only for the option
 * getters. Every other argument is opened as a Project file. main builds the starter and passes it
 * to MakeRunner.runCommand, which reads options and inputs back through the getters.
 */
package oracle.jdevimpl.compiler.boot;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.IdeStarter;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdevimpl.compiler.MakeRunner;

/**
 * This class starts the "make" tool command from the command line.
 */
public class MakeStarter 
  extends IdeStarter {

  private final List<String> args;
  private final ArrayList<Workspace> workspaces = new ArrayList<>();
  private final ArrayList<Project> projects = new ArrayList<>();


  public MakeStarter(String[] args) throws IOException {
    this.args = List.of(args);
    for (String arg : args) {
      if (arg.endsWith(".jws")) {
        this.workspaces.add(new Workspace(new File(arg)));
      } else if (!arg.matches("-clean|-rebuild|-nodependents")) {
        this.projects.add(new Project(new File(arg)));
      }
    }
  }


  public static void main(String[] args) throws IOException {
    new MakeRunner().runCommand(new MakeStarter(args));
  }


  /**
   * The flags are looked up in the kept argument list, so their position among the files and any
   * repeats make no difference.
   */
  public boolean getCleanOption() {
    return this.args.contains("-clean");
  }

  public boolean getRebuildOption() {
    return this.args.contains("-rebuild");
  }

  public boolean getNoDependentProjectsOption() {
    return this.args.contains("-nodependents");
  }

  public ArrayList<Workspace> getWorkspaces() {
    return this.workspaces;
  }

  public ArrayList<Project> getProjects() {
    return this.projects;
  }
}
