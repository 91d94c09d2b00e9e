package unnamed;

import javax.swing.JDialog;

public class PromptDialogs {

  static JDialog dialog;
  public static TextPrompt prompt;
  
}
