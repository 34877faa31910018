// Stand-in for the host IDE.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists projects read from file lines.
 */
public class Workspace {
  private final ArrayList<Project> projects;

  public Workspace(File file) throws IOException {
    this.projects = Project.readProjects(file);
  }

  public ArrayList<Project> getProjects() {
    return this.projects;
  }
}
