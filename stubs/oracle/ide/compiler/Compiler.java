// Stand-in for the host IDE.
package oracle.ide.compiler;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import oracle.ide.Context;
import oracle.ide.model.Project;

/**
 * Cleans classes folders or runs the system javac on each project's sources, compiling
 * dependencies first when asked, and stops at the first failure.
 */
public class Compiler {
  public static Compiler getCompiler() {
    return new Compiler();
  }

  public boolean clean(Context context, boolean interactive,
    PrintStream out, PrintStream err) throws IOException {
    boolean cleaned = true;
    for (Project project : context.getProjects()) {
      for (File file : listFiles(project.getClassesFolder())) {
        cleaned &= file.delete();
      }
    }
    return cleaned;
  }

  public boolean compile(CompileArguments arguments) {
    return compile(arguments.context.getProjects(), arguments);
  }

  private boolean compile(List<Project> projects, CompileArguments arguments) {
    for (Project project : projects) {
      if (arguments.compileDependentProjects &&
          !compile(project.getDependencies(), arguments)) {
        return false;
      }
      File classes = project.getClassesFolder();
      String classPath = classes.getPath();
      for (Project dependency : project.getDependencies()) {
        classPath += File.pathSeparator + dependency.getClassesFolder();
      }
      if (arguments.rebuildAllSources) {
        listFiles(classes).forEach(File::delete);
      }
      List<String> javacArguments =
        new ArrayList<>(List.of("-d", classes.getPath(), "-cp", classPath));
      for (File file : listFiles(project.getSourceFolder())) {
        if (file.getName().endsWith(".java")) {
          javacArguments.add(file.getPath());
        }
      }
      // More than four arguments means at least one source file was found.
      if (javacArguments.size() > 4 &&
          ToolProvider.getSystemJavaCompiler().run(null, arguments.outputStream,
            arguments.diagnosticsStream, javacArguments.toArray(new String[0])) != 0) {
        return false;
      }
    }
    return true;
  }

  private static List<File> listFiles(File file) {
    List<File> files = new ArrayList<>();
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++) {
      files.addAll(listFiles(children[i]));
    }
    if (file.exists()) {
      files.add(file);
    }
    return files;
  }
}
