package pager;

/** Source of page callbacks; a LockScreenCounter made from one ignores finished steps. */
public class PageCallbackSource {
}
