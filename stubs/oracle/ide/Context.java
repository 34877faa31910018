// Stand-in for the host IDE.
package oracle.ide;

import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

/**
 * Holds the projects of one workspace or one project.
 */
public class Context {
  private final List<Project> projects;

  public Context(Workspace workspace) {
    this.projects = workspace.getProjects();
  }

  public Context(Project project) {
    this.projects = List.of(project);
  }

  public List<Project> getProjects() {
    return this.projects;
  }
}
