package collections;

import java.util.ArrayList;

public abstract class BaseList extends ArrayList {}
