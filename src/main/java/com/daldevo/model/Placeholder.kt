package com.daldevo.model

/**
 * An empty marker class.
 */
class Placeholder
