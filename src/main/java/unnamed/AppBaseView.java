/*
 * Declares an abstract view type that adds no members to ViewBase.
 */
package unnamed;

public abstract class AppBaseView extends ViewBase {

    
}
