// Stand-in for the host IDE.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Each line of the file names a dependency project file, resolved beside it.
 */
public class Project {
  private final File folder;
  private final ArrayList<Project> dependencies;

  public Project(File file) throws IOException {
    this.folder = file.getAbsoluteFile().getParentFile();
    this.dependencies = readProjects(file);
  }

  static ArrayList<Project> readProjects(File file) throws IOException {
    ArrayList<Project> projects = new ArrayList<>();
    for (String line : Files.readAllLines(file.toPath())) {
      projects.add(new Project(file.toPath().resolveSibling(line).toFile()));
    }
    return projects;
  }

  public File getSourceFolder() {
    return new File(this.folder, "src");
  }

  public File getClassesFolder() {
    return new File(this.folder, "classes");
  }

  public ArrayList<Project> getDependencies() {
    return this.dependencies;
  }
}
