package unnamed;

/**
 * The base of AppBaseView. Nothing calls a member of it, so it declares none.
 */
public abstract class ViewBase {
}
