// Replaces r.m_2, R8's name for Compose's MutableInteractionSourceImpl: the r.l_2 that holds a real one.
package r

class m_2 : l_2()
