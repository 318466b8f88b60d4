package admodel

/** The answer an ad request hands back to the screen that asked for it (the splash only logs that it came). */
class AdResponse
