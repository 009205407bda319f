package app.model;

import java.util.Stack;

/**
 * The folders opened in the chooser, the storage list ("root") at the bottom.
 */
public class FileNavigation {
    public Stack<String> paths = new Stack<>();
}
