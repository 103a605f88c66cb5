package unnamed;

// What to do after a load error: retry or give up.
public class LoadErrorAction {
}
