// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer 2.5 API shape): no SVGA renderer; a
// parse completes with an entity that draws nothing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
